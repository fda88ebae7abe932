import os
import sys

RESOURCES = os.path.join(os.path.dirname(__file__), "..", "..", "..", "main", "jsii", "resources", "document-processing")
for folder in ("sqs-consumer", "bedrock-step", "move-object"):
    sys.path.insert(0, os.path.abspath(os.path.join(RESOURCES, folder)))

os.environ.setdefault("AWS_DEFAULT_REGION", "us-east-1")
os.environ.setdefault("AWS_ACCESS_KEY_ID", "testing")
os.environ.setdefault("AWS_SECRET_ACCESS_KEY", "testing")
