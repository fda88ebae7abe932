"""Shared runtime of the agents: builds a Strands agent from the function's environment.

At cold start it reads the system prompt from S3 and downloads the tools (single files or zip
archives) listed in TOOLS_CONFIG, then loads the Strands tools they hold. The knowledge bases'
retrieval tool is one of those tools; it reads KNOWLEDGE_BASES_CONFIG itself. Each invocation
gets a fresh agent on the cached prompt and tools.

Environment:
  MODEL_ID                      Bedrock model (or inference profile) id
  SYSTEM_PROMPT_S3_BUCKET_NAME  bucket of the system prompt file
  SYSTEM_PROMPT_S3_KEY          key of the system prompt file
  TOOLS_CONFIG                  JSON list of {bucketName, key, isFile, isZipArchive}
  KNOWLEDGE_BASES_CONFIG        JSON list of the knowledge bases' runtime configs (optional)
  AGENT_NAME                    name of the agent (optional)
"""
import json
import logging
import os
import sys
import zipfile

import boto3
from strands import Agent
from strands.models import BedrockModel
from strands.tools.loader import load_tools_from_file_path

logger = logging.getLogger(__name__)

TOOLS_DIR = '/tmp/agent-tools'

_cache = {}


def knowledge_base_configs():
    """The knowledge bases' runtime configs from KNOWLEDGE_BASES_CONFIG ([] without any)."""
    return json.loads(os.environ.get('KNOWLEDGE_BASES_CONFIG') or '[]')


def read_system_prompt(s3):
    """The system prompt file's text, followed by the list of knowledge bases when there are some."""
    obj = s3.get_object(Bucket=os.environ['SYSTEM_PROMPT_S3_BUCKET_NAME'], Key=os.environ['SYSTEM_PROMPT_S3_KEY'])
    prompt = obj['Body'].read().decode('utf-8')
    kbs = knowledge_base_configs()
    if kbs:
        lines = [f"- {kb['name']}: {kb['description']}" for kb in kbs]
        prompt += '\n\nYou can search these knowledge bases with the retrieval tool:\n' + '\n'.join(lines)
    return prompt


def download_tools(s3, locations, target_dir=TOOLS_DIR):
    """Downloads each tool location and returns the paths of the Python files to load.

    A single file is stored under its key's base name; a zip archive (a folder asset) is unpacked
    into its own folder, which joins sys.path so the tools can import the modules beside them.
    """
    os.makedirs(target_dir, exist_ok=True)
    paths = []
    for index, location in enumerate(locations):
        name = os.path.basename(location['key'])
        if location['isZipArchive']:
            archive = os.path.join(target_dir, name)
            s3.download_file(location['bucketName'], location['key'], archive)
            folder = os.path.join(target_dir, f'tool-{index}')
            with zipfile.ZipFile(archive) as zf:
                zf.extractall(folder)
            os.remove(archive)
            if folder not in sys.path:
                sys.path.append(folder)
            paths.extend(os.path.join(folder, f) for f in sorted(os.listdir(folder)) if f.endswith('.py'))
        else:
            path = os.path.join(target_dir, name)
            s3.download_file(location['bucketName'], location['key'], path)
            paths.append(path)
    return paths


def load_tools(paths):
    """The Strands tools (@tool functions or module tools) of the given Python files.

    A file from an archive that holds no tool (a helper module) is skipped.
    """
    tools = []
    for path in paths:
        try:
            tools.extend(load_tools_from_file_path(path))
        except AttributeError:
            logger.info('No tool in %s', path)
    return tools


def load_runtime(s3=None):
    """The system prompt and tools, fetched once per execution environment."""
    if 'runtime' not in _cache:
        s3 = s3 or boto3.client('s3')
        locations = json.loads(os.environ.get('TOOLS_CONFIG') or '[]')
        _cache['runtime'] = (read_system_prompt(s3), load_tools(download_tools(s3, locations)))
    return _cache['runtime']


def create_model(streaming=True):
    """The Bedrock model named by MODEL_ID."""
    return BedrockModel(model_id=os.environ['MODEL_ID'], streaming=streaming)


def create_agent(model=None, **agent_args):
    """A new Strands agent on the cached system prompt and tools.

    Extra keyword arguments (conversation_manager, session_manager, callback_handler, ...) go to
    the Agent; the callback handler defaults to none.
    """
    system_prompt, tools = load_runtime()
    agent_args.setdefault('callback_handler', None)
    return Agent(
        model=model or create_model(),
        system_prompt=system_prompt,
        tools=list(tools),
        name=os.environ.get('AGENT_NAME') or 'agent',
        **agent_args,
    )
